package pipeline;

/**
 * What a stage factory wraps around the next factory's stages (GservicesFlagReader's first); no caller
 * reaches a member through it, so it declares none.
 */
public interface Transformer {
}
