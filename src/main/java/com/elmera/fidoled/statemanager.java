package com.elmera.fidoled;

/**
 * The app's state manager module. main only holds a field of this type; nothing calls a member of
 * it.
 */
public class statemanager {
}
