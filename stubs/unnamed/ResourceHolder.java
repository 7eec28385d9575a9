// Stand-in for a role type of the bundled ad library's renamed code (not served by the registry); nothing of it is called.
package unnamed;

public interface ResourceHolder {
}
