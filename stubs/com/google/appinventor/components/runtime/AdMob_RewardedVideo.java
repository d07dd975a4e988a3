package com.google.appinventor.components.runtime;

/** Stand-in for the AdMob rewarded video ad network: prints each call; its events come from the host's input. */
public class AdMob_RewardedVideo extends AdMob_Interstitial {
  public AdMob_RewardedVideo(Form form, String name) {
    super(form, name);
  }
}
