// Minecraft stand-in: Box.
package net.minecraft;

/**
 * Unlike Minecraft's Box, corners stay unsorted.
 */
public record class_238(double minX, double minY, double minZ, double maxX, double maxY, double maxZ) {
    public boolean intersects(class_238 o) {
        return minX < o.maxX && maxX > o.minX && minY < o.maxY && maxY > o.minY && minZ < o.maxZ && maxZ > o.minZ;
    }
}
