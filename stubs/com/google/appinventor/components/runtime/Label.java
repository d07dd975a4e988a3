package com.google.appinventor.components.runtime;

/** Stand-in for the App Inventor Label: shows its text. */
public class Label extends BaseComponent {
  public Label(Form form, String name) {
    super(form, name);
  }

  public void Text(Object text) {
    print("Text = " + text);
  }
}
