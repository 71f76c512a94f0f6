package co.bridaro.network;

import android.content.Context;
import android.util.Pair;

import co.bridaro.injection.qualifier.ApplicationContext;

import java.util.concurrent.ConcurrentLinkedQueue;

import javax.inject.Inject;
import javax.inject.Singleton;

import o.g_2;
import p.a.c_2;

/**
 * Runs queued tasks one at a time from the head. A task is removed only after it completes, so a
 * failing task stays at the head.
 */
@Singleton
public class TaskQueue {

    private Context context;

    private ConcurrentLinkedQueue<Pair<String, g_2<Object>>> tasks;

    private boolean running;

    @Inject
    public TaskQueue(@ApplicationContext Context context) {
        this.context = context;
        tasks = new ConcurrentLinkedQueue<>();
    }

    private void runNext() {
        if (hasPending()) {
            final Pair<String, g_2<Object>> taskPair = peekHead();
            taskPair.second.d(o.x.c_2.f()).b(next -> {
                // do nothing
            }, e -> {
                c_2.b("failed to execute task(%s), exit! : %s", taskPair.first, e.getMessage());
                c_2.b("finish queue!");
                // An error ends the run. The next start() resumes from that same head task.
                running = false;
            }, () -> {
                c_2.b("succeed to execute task(%s)!", taskPair.first);
                removeHead();
                if (hasPending()) {
                    runNext();
                }
            });
        } else {
            running = false;
            c_2.b("finish queue!");
        }
    }

    private boolean hasPending() {
        return !tasks.isEmpty();
    }

    private void removeHead() {
        tasks.poll();
    }

    private Pair<String, g_2<Object>> peekHead() {
        return tasks.peek();
    }

    public void enqueue(String tag, g_2<Object> task) {
        tasks.offer(new Pair<>(tag, task));
    }

    /**
     * Synchronized so concurrent starts cannot both see running as false. Enqueueing alone never
     * starts a run.
     */
    public synchronized void start() {
        if (!running) {
            c_2.b("start queue!");
            running = true;
            runNext();
        } else {
            c_2.b("queue is excuting");
        }
    }
}
