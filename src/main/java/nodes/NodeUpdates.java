/*
 * Each public method here hands its five arguments straight to applyKeyHash, so every screen that
 * calls any of them runs the same logic. The composer passed first holds the remembered hash from
 * the last composition, while nodeComposer is the one the setter and the node check are applied
 * through. The remembered slot is read or written before the node steps, and the node check runs
 * last on every call.
 */
package nodes;

import java.util.Objects;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Updater;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The step of a layout node's emission that gives the node its composite key hash: the hash is
 * remembered in the composition and set on the node (with the setter the caller hands in) when
 * the node is new or the hash changed; then the caller's node check runs on the node. Every
 * method name the screens use is this one step.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class NodeUpdates {
    // The class holds only static methods, so no instance is needed; the constructor is protected
    // rather than private, which still lets a subclass exist.
    protected NodeUpdates() {
    }

    // A call does two things: it sets the key hash on the node only when the hash is new, and it
    // runs nodeCheck every time.
    public static void applyKeyHash(int keyHash, Composer composer, Function2 setKeyHash, Composer nodeComposer, Function1 nodeCheck) {
        // The hash is boxed once, so the same Integer is both compared with the remembered Object
        // and stored. Objects.equals treats any remembered value that is not an equal Integer as a
        // change.
        Integer hash = keyHash;
        // The || short-circuits, so rememberedValue is never read while the node is being
        // inserted. Example: with 42 remembered, passing 42 again skips the update, while passing
        // 43 stores it and sets it on the node.
        if (composer.getInserting() || !Objects.equals(composer.rememberedValue(), hash)) {
            // The new hash is stored first, so the next recomposition compares against it; without
            // this step the hash would be set on the node again on every pass.
            composer.updateRememberedValue(hash);
            Updater.d(nodeComposer, hash, setKeyHash);
        }
        // This runs outside the if, so the node check happens even when the hash is unchanged.
        Updater.c(nodeComposer, nodeCheck);
    }

    // This method and every one below it pass their arguments unchanged to applyKeyHash, so
    // changing applyKeyHash changes them all.
    public static void applyCompositeKeyHash(int keyHash, Composer composer, Function2 setKeyHash, Composer nodeComposer, Function1 nodeCheck) {
        applyKeyHash(keyHash, composer, setKeyHash, nodeComposer, nodeCheck);
    }

    public static void applyKeyHashAndInit(int keyHash, Composer composer, Function2 setKeyHash, Composer nodeComposer, Function1 nodeCheck) {
        applyKeyHash(keyHash, composer, setKeyHash, nodeComposer, nodeCheck);
    }

    public static void setCompositeKeyHash(int keyHash, Composer composer, Function2 setKeyHash, Composer nodeComposer, Function1 nodeCheck) {
        applyKeyHash(keyHash, composer, setKeyHash, nodeComposer, nodeCheck);
    }

    public static void setKeyHash(int keyHash, Composer composer, Function2 setKeyHash, Composer nodeComposer, Function1 nodeCheck) {
        applyKeyHash(keyHash, composer, setKeyHash, nodeComposer, nodeCheck);
    }

    public static void setKeyHashAndAttach(int keyHash, Composer composer, Function2 setKeyHash, Composer nodeComposer, Function1 nodeCheck) {
        applyKeyHash(keyHash, composer, setKeyHash, nodeComposer, nodeCheck);
    }

    public static void setKeyHashAndBlock(int keyHash, Composer composer, Function2 setKeyHash, Composer nodeComposer, Function1 nodeCheck) {
        applyKeyHash(keyHash, composer, setKeyHash, nodeComposer, nodeCheck);
    }

    public static void setKeyHashAndInit(int keyHash, Composer composer, Function2 setKeyHash, Composer nodeComposer, Function1 nodeCheck) {
        applyKeyHash(keyHash, composer, setKeyHash, nodeComposer, nodeCheck);
    }

    public static void setKeyHashAndReuse(int keyHash, Composer composer, Function2 setKeyHash, Composer nodeComposer, Function1 nodeCheck) {
        applyKeyHash(keyHash, composer, setKeyHash, nodeComposer, nodeCheck);
    }

    public static void setKeyHashAndUpdate(int keyHash, Composer composer, Function2 setKeyHash, Composer nodeComposer, Function1 nodeCheck) {
        applyKeyHash(keyHash, composer, setKeyHash, nodeComposer, nodeCheck);
    }

    public static void updateCompositeKeyHash(int keyHash, Composer composer, Function2 setKeyHash, Composer nodeComposer, Function1 nodeCheck) {
        applyKeyHash(keyHash, composer, setKeyHash, nodeComposer, nodeCheck);
    }

    public static void setCompositeKey(int keyHash, Composer composer, Function2 setKeyHash, Composer nodeComposer, Function1 nodeCheck) {
        applyKeyHash(keyHash, composer, setKeyHash, nodeComposer, nodeCheck);
    }

    public static void updateKey(int keyHash, Composer composer, Function2 setKeyHash, Composer nodeComposer, Function1 nodeCheck) {
        applyKeyHash(keyHash, composer, setKeyHash, nodeComposer, nodeCheck);
    }

    public static void updateKeyHash(int keyHash, Composer composer, Function2 setKeyHash, Composer nodeComposer, Function1 nodeCheck) {
        applyKeyHash(keyHash, composer, setKeyHash, nodeComposer, nodeCheck);
    }

    public static void setHashAndReuse(int keyHash, Composer composer, Function2 setKeyHash, Composer nodeComposer, Function1 nodeCheck) {
        applyKeyHash(keyHash, composer, setKeyHash, nodeComposer, nodeCheck);
    }

    public static void updateHashAndReuse(int keyHash, Composer composer, Function2 setKeyHash, Composer nodeComposer, Function1 nodeCheck) {
        applyKeyHash(keyHash, composer, setKeyHash, nodeComposer, nodeCheck);
    }

    public static void updateCompositeKey(int keyHash, Composer composer, Function2 setKeyHash, Composer nodeComposer, Function1 nodeCheck) {
        applyKeyHash(keyHash, composer, setKeyHash, nodeComposer, nodeCheck);
    }
}
