package memberindex

import id.f_2
import id.h_2

/**
 * Each index maps a cd key type to a list of cd.a_2 entries, except functionBodies, which maps to
 * a single value.
 */
open class ClassIndexes(
    val source: f_2,
    // Accepted but not kept.
    sorts: h_2.e_2<cd.k_2, Int>,
    val constructors: h_2.e_2<cd.c_2, List<cd.a_2>>,
    val nestedClasses: h_2.e_2<cd.b_2, List<cd.a_2>>,
    val packages: h_2.e_2<cd.h_2, List<cd.a_2>>,
    val functions: h_2.e_2<cd.m_2, List<cd.a_2>>,
    val properties: h_2.e_2<cd.m_2, List<cd.a_2>>,
    val infixFunctions: h_2.e_2<cd.m_2, List<cd.a_2>>,
    val functionParameters: h_2.e_2<cd.f_2, List<cd.a_2>>,
    val functionBodies: h_2.e_2<cd.m_2, cd.a_2.b_2.c_2>,
    val typeAliases: h_2.e_2<cd.t_2, List<cd.a_2>>,
    val enumEntries: h_2.e_2<cd.p_2, List<cd.a_2>>,
    val typeParameters: h_2.e_2<cd.r_2, List<cd.a_2>>
)
