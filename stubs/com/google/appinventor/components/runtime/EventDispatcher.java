package com.google.appinventor.components.runtime;

import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/** Stand-in for the App Inventor EventDispatcher: hands the events that a form registered to that form. */
public class EventDispatcher {
  private static final Set<List<Object>> registered = ConcurrentHashMap.newKeySet();

  public static void registerEventForDelegation(Form form, String componentName, String eventName) {
    registered.add(List.of(form, componentName, eventName));
  }

  /** True when a handler took the event; under the form's lock, as clocks fire on their own thread. */
  public static boolean dispatchEvent(Component component, String eventName, Object... args) {
    BaseComponent source = (BaseComponent) component;
    if (!registered.contains(List.of(source.form, source.name, eventName))) {
      return false;
    }
    synchronized (source.form) {
      boolean handled = source.form.dispatchEvent(component, source.name, eventName, args);
      source.form.dispatchGenericEvent(component, eventName, !handled, args);
      return handled;
    }
  }
}
