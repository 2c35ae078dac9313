// Minecraft stand-in: GoalSelector.
package net.minecraft;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class class_1355 {
    public record Entry(int priority, class_1352 goal) {}

    public final List<Entry> goals = new ArrayList<>();
    public final Set<class_1352> running = new HashSet<>();

    public void method_6277(int priority, class_1352 goal) {
        goals.add(new Entry(priority, goal));
        goals.sort(Comparator.comparingInt(Entry::priority));
    }

    /** Lower priority number first: a running goal stops when it may not go on, an idle one starts when it can; then a running goal ticks. */
    public void tick() {
        for (Entry entry : goals) {
            class_1352 goal = entry.goal();
            if (running.contains(goal) && !goal.method_6266()) {
                running.remove(goal);
                goal.method_6270();
            } else if (!running.contains(goal) && goal.method_6264()) {
                running.add(goal);
                goal.method_6269();
            }
            if (running.contains(goal)) {
                goal.method_6268();
            }
        }
    }
}
