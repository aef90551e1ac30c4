// Game stand-in; nothing is drawn.
package net.minecraft.client.renderer;
public class SubmitNodeCollector {}
