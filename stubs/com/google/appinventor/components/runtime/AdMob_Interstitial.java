package com.google.appinventor.components.runtime;

/** Stand-in for the AdMob interstitial ad network: prints each call; its events come from the host's input. */
public class AdMob_Interstitial extends BaseComponent {
  public AdMob_Interstitial(Form form, String name) {
    super(form, name);
  }

  public void LoadAd() {
    print("LoadAd()");
  }

  public void ShowAd() {
    print("ShowAd()");
  }
}
