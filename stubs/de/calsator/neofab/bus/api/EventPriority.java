// Loader stand-in.
package de.calsator.neofab.bus.api;
public enum EventPriority { HIGHEST, HIGH, NORMAL, LOW, LOWEST }
