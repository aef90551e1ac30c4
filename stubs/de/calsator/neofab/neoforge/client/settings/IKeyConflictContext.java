// Loader stand-in.
package de.calsator.neofab.neoforge.client.settings;
public interface IKeyConflictContext {
    boolean isActive();
    boolean conflicts(IKeyConflictContext other);
}
