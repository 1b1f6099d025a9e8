package submit

/** SpotGridOrderSubmitter under the name these callers import: the same type as [submitter.SpotGridOrderSubmitter]. */
typealias SpotGridOrderSubmitter = submitter.SpotGridOrderSubmitter
