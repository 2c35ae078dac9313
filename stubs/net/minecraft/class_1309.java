// Minecraft stand-in: LivingEntity. Its health starts at the max health registered for its type (20 without one).
package net.minecraft;

import java.util.Map;

public class class_1309 extends class_1297 {
    public final Map<String, Double> attributes;
    private float health;
    public class_1309 attacker;
    public boolean field_6252;
    public int field_6213;

    public class_1309(class_1299<?> type, class_1937 world) {
        super(type, world);
        this.attributes = class_5132.byType.getOrDefault(type, Map.of());
        this.health = attributes.getOrDefault(class_5134.field_23716, 20.0).floatValue();
    }

    public double attribute(String name) {
        return attributes.getOrDefault(name, 0.0);
    }

    public float getHealth() {
        return health;
    }

    /** While dead, each tick runs the post-death update. */
    @Override
    public void method_5773() {
        super.method_5773();
        if (method_29504()) {
            method_6108();
        }
    }

    /** Counts the death time; a server world removes the entity once it reaches 20. */
    protected void method_6108() {
        if (++field_6213 >= 20 && !field_6002.method_8608()) {
            method_31472();
        }
    }

    public boolean method_29504() {
        return health <= 0;
    }

    @Override
    public boolean method_5805() {
        return super.method_5805() && !method_29504();
    }

    /** The stand-in has no blocks, so anything in the same world is in sight. */
    public boolean method_6057(class_1297 entity) {
        return entity.field_6002 == field_6002;
    }

    @Override
    public boolean method_5643(class_1282 source, float amount) {
        if (method_5679(source) || method_29504()) {
            return false;
        }
        health = Math.max(0, health - amount);
        if (source.attacker instanceof class_1309 living) {
            attacker = living;
        }
        method_5783(method_6011(source), 1.0F, 1.0F);
        if (method_29504()) {
            method_5783(method_6002(), 1.0F, 1.0F);
            method_16077(source, attacker instanceof class_1657);
        }
        return true;
    }

    protected class_3414 method_6011(class_1282 source) {
        return null;
    }

    protected class_3414 method_6002() {
        return null;
    }

    protected void method_16077(class_1282 source, boolean causedByPlayer) {}
}
