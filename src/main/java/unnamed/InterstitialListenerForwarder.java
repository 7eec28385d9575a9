/*
 * Turns each interstitial listener callback into an AdEvent tagged "interstitial", stamped with
 * the timestamp from the shared AdLoadTiming and named after the callback. Events are built by
 * AdEventFactory against the channel and then delivered through it. Both failure callbacks also
 * carry an error code. Leaving the application, impressions and completion produce no event.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.ads.internal.client.zze;

/**
 * Records interstitial ad listener callbacks as events on an {@link AdEventChannel}.
 */
public final class InterstitialListenerForwarder extends AdEventListener {

  public final AdLoadTiming timing;
  public final AdEventChannel channel;

  public InterstitialListenerForwarder(AdLoadTiming timing, AdEventChannel channel) {
    this.timing = timing;
    this.channel = channel;
  }

  @Override
  public final void onAdClicked() throws RemoteException {
    // The timestamp is read when the callback fires, so it reflects the timing object's value at
    // that moment, not when the forwarder was built.
    long timestamp = timing.timestamp;
    AdEvent event = AdEventFactory.create(channel, "interstitial");
    event.timestamp = timestamp;
    event.name = "onAdClicked";
    // Unlike the other callbacks, the click event is serialized and posted straight to the
    // channel's sink instead of going through send.
    channel.sink.post(AdEvent.serialize(event));
  }

  @Override
  public final void onAdLoaded() throws RemoteException {
    long timestamp = timing.timestamp;
    AdEvent event = AdEventFactory.create(channel, "interstitial");
    event.timestamp = timestamp;
    event.name = "onAdLoaded";
    channel.send(event);
  }

  @Override
  public final void onAdOpened() throws RemoteException {
    long timestamp = timing.timestamp;
    AdEvent event = AdEventFactory.create(channel, "interstitial");
    event.timestamp = timestamp;
    event.name = "onAdOpened";
    channel.send(event);
  }

  @Override
  public final void onAdFailedToLoad(zze error) throws RemoteException {
    long timestamp = timing.timestamp;
    // Only the error's b field is recorded; a null error throws NullPointerException here.
    int errorCode = error.b;
    AdEvent event = AdEventFactory.create(channel, "interstitial");
    event.timestamp = timestamp;
    event.name = "onAdFailedToLoad";
    event.errorCode = errorCode;
    channel.send(event);
  }

  @Override
  public final void onAdFailedToLoadWithCode(int errorCode) throws RemoteException {
    long timestamp = timing.timestamp;
    AdEvent event = AdEventFactory.create(channel, "interstitial");
    event.timestamp = timestamp;
    // Uses the same event name as the zze variant, so the two failure paths cannot be told apart
    // by name.
    event.name = "onAdFailedToLoad";
    event.errorCode = errorCode;
    channel.send(event);
  }

  @Override
  public final void onAdClosed() throws RemoteException {
    long timestamp = timing.timestamp;
    AdEvent event = AdEventFactory.create(channel, "interstitial");
    event.timestamp = timestamp;
    event.name = "onAdClosed";
    channel.send(event);
  }

  @Override
  public final void onAdLeftApplication() {}

  @Override
  public final void onAdImpression() {}

  @Override
  public final void onAdCompleted() {}
}
