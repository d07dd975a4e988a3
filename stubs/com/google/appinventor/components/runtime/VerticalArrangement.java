package com.google.appinventor.components.runtime;

/** Stand-in for the App Inventor VerticalArrangement: only shown or hidden. */
public class VerticalArrangement extends BaseComponent {
  public VerticalArrangement(Form form, String name) {
    super(form, name);
  }
}
