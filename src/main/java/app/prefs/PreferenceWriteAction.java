/*
 * RxJava Action that captures a key and value and writes them through PreferenceRepository.putInt
 * when the chain runs it. The write therefore happens on whatever scheduler executes the action.
 */
package app.prefs;

import io.reactivex.functions.Action;

/**
 * Writes one int setting through the repository when run (on the scheduler it is subscribed on).
 * kind 0 is the int write.
 */
public final class PreferenceWriteAction implements Action {
    public final PreferenceRepository repository;
    public final String key;
    public final int value;
    public final int kind;

    public PreferenceWriteAction(PreferenceRepository repository, String key, int value, int kind) {
        this.repository = repository;
        this.key = key;
        this.value = value;
        this.kind = kind;
    }

    @Override
    public final void run() {
        this.repository.putInt(this.key, this.value);
    }
}
