// Minecraft stand-in: EntityRenderer (client); the game calls render for each entity each frame.
package net.minecraft;

public abstract class class_897<T extends class_1297> {
    public float field_4673;

    public abstract void render(T entity, float yaw, float partialTicks, class_4587 matrices, class_4597 provider, int light);
}
