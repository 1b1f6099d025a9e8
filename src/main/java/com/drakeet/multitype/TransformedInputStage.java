package com.drakeet.multitype;

import pipeline.InputStage;
import pipeline.Transformer;

/**
 * The input end that a stage factory makes (kind 3, GservicesFlagReader.createInput): the
 * factory's transformer around the next factory's input end. InputStage declares no member, so it
 * holds the two.
 */
public final class TransformedInputStage implements InputStage {
    public final int a;
    public final Transformer b;
    public final InputStage c;

    public TransformedInputStage(int kind, Transformer transformer, InputStage next) {
        this.a = kind;
        this.b = transformer;
        this.c = next;
    }
}
