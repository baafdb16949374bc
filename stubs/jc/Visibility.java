// Stand-in: the reflection library's visibility of a declaration.
package jc;

public enum Visibility { PRIVATE, PROTECTED, INTERNAL, PUBLIC }
