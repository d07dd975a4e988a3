package com.google.appinventor.components.runtime;

/** Stand-in for the App Inventor Image: only shown or hidden. */
public class Image extends BaseComponent {
  public Image(Form form, String name) {
    super(form, name);
  }
}
