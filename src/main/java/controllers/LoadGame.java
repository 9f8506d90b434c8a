/*
 * Declares an empty class with no fields or methods.
 */
package controllers;

public class LoadGame {
}
