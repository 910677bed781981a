// Stand-in for Minecraft's Vec2: only what the mod and the stand-in server call.
package net.minecraft.world.phys;

public record Vec2(float x, float y) {
}
