package unnamed;

import androidx.lifecycle.LifecycleObserver;

/**
 * This code's name for androidx's LifecycleObserver: a Lifecycle calls the
 * {@code @OnLifecycleEvent} methods of whatever implements it.
 */
public interface LifecycleWatcher extends LifecycleObserver {
}
