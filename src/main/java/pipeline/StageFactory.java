package pipeline;

/**
 * Makes the two ends of a stage pipeline. GservicesFlagReader is one: it wraps the next factory's
 * stages with its Transformer.
 */
public interface StageFactory {
    OutputStage createOutput();

    InputStage createInput();
}
