// Stand-in: the reflection library's modality of a declaration.
package jc;

public enum Modality { FINAL, SEALED, OPEN, ABSTRACT }
