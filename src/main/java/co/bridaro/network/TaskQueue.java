/*
 * Runs queued Rx tasks one at a time on the io scheduler. enqueue only appends a tagged task.
 * start begins processing unless a run is already active. Each completed task is removed from the
 * head before the next one is subscribed, so tasks run strictly in order. A task that errors ends
 * the run but stays at the head, so the next start subscribes to it again first.
 */
package co.bridaro.network;

import android.content.Context;
import android.util.Pair;

import co.bridaro.injection.qualifier.ApplicationContext;

import java.util.concurrent.ConcurrentLinkedQueue;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Observable;
import timber.log.Timber;

@Singleton
public class TaskQueue {

    private Context context;

    private ConcurrentLinkedQueue<Pair<String, Observable<Object>>> tasks;

    /**
     * Volatile because Rx callbacks on io threads clear it, while start reads it.
     */
    private volatile boolean running;

    @Inject
    public TaskQueue(@ApplicationContext Context context) {
        this.context = context;
        tasks = new ConcurrentLinkedQueue<>();
    }

    private void runNext() {
        if (hasPending()) {
            // The head is only peeked here; removal waits for completion, which is why a failed
            // task remains queued.
            final Pair<String, Observable<Object>> taskPair = peekHead();
            // Emitted values are ignored; only completion or error decides what happens next.
            taskPair.second.subscribeOn(rx.schedulers.Schedulers.io()).subscribe(next -> {
                // do nothing
            }, e -> {
                Timber.e("failed to execute task(%s), exit! : %s", taskPair.first, e.getMessage());
                Timber.e("finish queue!");
                running = false;
            }, () -> {
                Timber.e("succeed to execute task(%s)!", taskPair.first);
                removeHead();
                if (hasPending()) {
                    // The next task is started from inside the completion callback, on whichever
                    // thread the finished task completed.
                    runNext();
                } else {
                    running = false;
                    Timber.e("finish queue!");
                }
            });
        } else {
            running = false;
            Timber.e("finish queue!");
        }
    }

    private boolean hasPending() {
        return !tasks.isEmpty();
    }

    private void removeHead() {
        tasks.poll();
    }

    private Pair<String, Observable<Object>> peekHead() {
        return tasks.peek();
    }

    public void enqueue(String tag, Observable<Object> task) {
        tasks.offer(new Pair<>(tag, task));
    }

    public synchronized void start() {
        if (!running) {
            Timber.e("start queue!");
            running = true;
            runNext();
        } else {
            Timber.e("queue is excuting");
        }
    }
}
