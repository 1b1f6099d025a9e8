// Stand-in for the resolution settings kotlin-reflect hands text/g3_2's constructor (which does not keep them): a type only.
package resolution

interface ResolutionSettings
