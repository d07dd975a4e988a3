package com.google.appinventor.components.runtime;

/** Stand-in for the Unity Ads banner ad network: only shown or hidden. */
public class Unity_Ads_Banner extends BaseComponent {
  public Unity_Ads_Banner(Form form, String name) {
    super(form, name);
  }
}
