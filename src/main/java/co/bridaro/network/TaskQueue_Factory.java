/*
 * Dagger factory whose get builds a fresh TaskQueue on each call, using the context its provider
 * returns at that moment.
 */
package co.bridaro.network;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TaskQueue_Factory implements Factory<TaskQueue> {
  private final Provider<Context> contextProvider;

  public TaskQueue_Factory(Provider<Context> contextProvider) {  
    this.contextProvider = contextProvider;
  }

  @Override
  public TaskQueue get() {  
    return new TaskQueue(contextProvider.get());
  }

  public static Factory<TaskQueue> create(Provider<Context> contextProvider) {  
    return new TaskQueue_Factory(contextProvider);
  }
}
