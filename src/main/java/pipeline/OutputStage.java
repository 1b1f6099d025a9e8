package pipeline;

/** The output end that a StageFactory makes; no caller reaches a member through it, so it declares none. */
public interface OutputStage {
}
