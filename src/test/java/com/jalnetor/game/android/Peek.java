/*
 * Gets and sets a field by name through reflection, even when it is private or declared in a
 * superclass. find searches from the object's runtime class up through its superclasses, makes the
 * first field of that name accessible and returns it. A missing field and a refused access both
 * throw AssertionError, so a test fails at once.
 */
package com.jalnetor.game.android;

import java.lang.reflect.Field;

/** Reads and writes the fields that the game keeps package-private, for the tests. */
public final class Peek {

	private Peek() {
	}

	@SuppressWarnings("unchecked")
	public static <T> T get(Object target, String name) {
		try {
			// The result is cast unchecked, so a wrong type shows up only where the caller uses
			// it.
			return (T) find(target.getClass(), name).get(target);
		} catch (IllegalAccessException e) {
			throw new AssertionError(e);
		}
	}

	public static void set(Object target, String name, Object value) {
		try {
			find(target.getClass(), name).set(target, value);
		} catch (IllegalAccessException e) {
			throw new AssertionError(e);
		}
	}

	static Field find(Class<?> type, String name) {
		// The nearest class wins, so a subclass field hides one of the same name further up.
		for (Class<?> c = type; c != null; c = c.getSuperclass()) {
			try {
				Field f = c.getDeclaredField(name);
				f.setAccessible(true);
				return f;
			} catch (NoSuchFieldException e) {
				// look in the superclass
			}
		}
		// Reached only when no class up to Object declares the name.
		throw new AssertionError("no field " + name + " in " + type);
	}
}
