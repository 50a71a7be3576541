package citic.cindustry.efuli.app.category;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.function.ToIntFunction;

/** Test helpers for the category, goods-list and search screens: waiting with the clock running, rows, ids. */
public final class Lists {
    private Lists() {
    }

    /** Runs the main looper (its clock too) until the condition holds, at most 10 s. */
    public static void until(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting for the app");
            Thread.sleep(10);
        }
    }

    /** The laid-out row view of a list position. */
    public static View row(RecyclerView list, int position) throws InterruptedException {
        until(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The ids of the items, in order. */
    public static <T> List<Integer> ids(List<T> items, ToIntFunction<T> id) {
        List<Integer> out = new ArrayList<>();
        for (T t : items) out.add(id.applyAsInt(t));
        return out;
    }
}
