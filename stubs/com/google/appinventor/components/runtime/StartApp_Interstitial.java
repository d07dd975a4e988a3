package com.google.appinventor.components.runtime;

/** Stand-in for the StartApp interstitial ad network: prints each call; its events come from the host's input. */
public class StartApp_Interstitial extends BaseComponent {
  public StartApp_Interstitial(Form form, String name) {
    super(form, name);
  }

  public void LoadAd() {
    print("LoadAd()");
  }
}
