// Stand-in: the shrunk build's name for the reflection library's function descriptor: o() modality, g() visibility, l() source.
package jc;

public interface o0_2 {
    Modality o();

    Visibility g();

    origin.SourceOrigin l();
}
