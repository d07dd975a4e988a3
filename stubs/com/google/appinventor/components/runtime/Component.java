package com.google.appinventor.components.runtime;

/** Stand-in for the App Inventor runtime's Component: what a form's events come from. */
public interface Component {
}
