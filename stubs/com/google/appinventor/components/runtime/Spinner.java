package com.google.appinventor.components.runtime;

/** Stand-in for the App Inventor Spinner: its choices are shown; the choice comes from the host's input. */
public class Spinner extends BaseComponent {
  public Spinner(Form form, String name) {
    super(form, name);
  }

  public void ElementsFromString(String elements) {
    print("ElementsFromString = " + elements);
  }
}
