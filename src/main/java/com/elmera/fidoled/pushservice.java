package com.elmera.fidoled;

/**
 * The app's push service module. main only holds a field of this type; nothing calls a member of
 * it.
 */
public class pushservice {
}
