package com.google.appinventor.components.runtime;

/** Stand-in for the StartApp banner ad network: only shown or hidden. */
public class StartApp_Banner extends BaseComponent {
  public StartApp_Banner(Form form, String name) {
    super(form, name);
  }
}
