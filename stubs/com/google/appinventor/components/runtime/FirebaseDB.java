package com.google.appinventor.components.runtime;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** Stand-in for the database server behind the App Inventor FirebaseDB: one in-memory store that every instance shares. */
public class FirebaseDB extends BaseComponent {
  public static final Map<String, Object> store = new ConcurrentHashMap<>();

  public FirebaseDB(Form form, String name) {
    super(form, name);
  }

  public void StoreValue(String tag, Object value) {
    store.put(tag, value);
    print("StoreValue(" + tag + ", " + value + ")");
  }

  /** Answers with the GotValue event, as the server does. */
  public void GetValue(String tag, Object valueIfTagNotThere) {
    EventDispatcher.dispatchEvent(this, "GotValue", tag, store.getOrDefault(tag, valueIfTagNotThere));
  }
}
