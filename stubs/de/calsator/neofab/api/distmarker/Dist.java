// Loader stand-in.
package de.calsator.neofab.api.distmarker;
public enum Dist {
    CLIENT, DEDICATED_SERVER;
    public boolean isClient() { return this == CLIENT; }
}
