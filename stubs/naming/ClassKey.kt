// Stand-in: the reflection library's class id, a package and a class name.
package naming

data class ClassKey(val packageName: String, val className: String) {
    companion object {
        @JvmStatic
        fun fromName(name: String): ClassKey =
            ClassKey(name.substringBeforeLast('.', ""), name.substringAfterLast('.'))
    }
}
