/*
 * Implements the atomic helper operations on a z0 object through field updaters: one stores a Set
 * reference at most once, the other decrements an int counter atomically. The superclass is built
 * with null.
 */
package unnamed;

import com.google.android.gms.internal.ads.z0;

import java.util.Set;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

/** {@link AtomicHelper} based on {@link AtomicReferenceFieldUpdater} and {@link AtomicIntegerFieldUpdater}. */
public final class FieldUpdaterAtomicHelper extends AtomicHelper {
  public final AtomicReferenceFieldUpdater referenceUpdater;
  public final AtomicIntegerFieldUpdater countUpdater;

  public FieldUpdaterAtomicHelper(
      AtomicReferenceFieldUpdater referenceUpdater,
      AtomicIntegerFieldUpdater countUpdater) {
    super(null);
    this.referenceUpdater = referenceUpdater;
    this.countUpdater = countUpdater;
  }

  /** Stores the set only while no set has been stored yet. */
  @Override
  public final void setIfAbsent(z0 state, Set newValue) {
    // A failed compare-and-set while the field is still null is retried, while a non-null field
    // means another set won, so the loop returns without overwriting it.
    while (!referenceUpdater.compareAndSet(state, null, newValue)) {
      if (referenceUpdater.get(state) != null) {
        return;
      }
    }
  }

  @Override
  public final int decrementCount(z0 state) {
    // Returns the value after the decrement, so a count of 3 becomes 2 and 2 is returned.
    return countUpdater.decrementAndGet(state);
  }
}
