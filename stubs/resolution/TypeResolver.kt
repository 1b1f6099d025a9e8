// Stand-in for the type resolver kotlin-reflect hands text/g3_2's constructor (which does not keep it): a type only.
package resolution

interface TypeResolver
