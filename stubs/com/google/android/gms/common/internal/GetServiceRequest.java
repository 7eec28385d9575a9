// Stand-in for Play services' GetServiceRequest: the served play-services-basement holds it, but also
// a SafeParcelReader whose members differ from the one this code calls; nothing of it is called.
package com.google.android.gms.common.internal;

public class GetServiceRequest {
}
