package com.google.appinventor.components.runtime;

/** Stand-in for the App Inventor Button: its clicks come from the host's input. */
public class Button extends BaseComponent {
  public Button(Form form, String name) {
    super(form, name);
  }

  public void Enabled(boolean enabled) {
    print("Enabled = " + enabled);
  }
}
