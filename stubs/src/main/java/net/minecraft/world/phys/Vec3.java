// Stand-in for Minecraft's Vec3: only what the mod and the stand-in server call.
package net.minecraft.world.phys;

public record Vec3(double x, double y, double z) {
}
