/*
 * Converts identifiers between camel-style and upper snake case.
 */
package com.renmebex.utils.common.string

import java.util.Locale

/**
 * [pascalCaseToUpperSnakeCase] Example: todoList -> TODO_LIST
 */
fun String.pascalCaseToUpperSnakeCase(): String {
    return this.mapIndexed { index, c ->
        if (index == 0 || !c.isUpperCase()) {
            c.toString()
        } else {
            "_$c"
        }
    }.joinToString(separator = "").uppercase()
}

/**
 * [upperSnakeCaseToPascalCase] Example: TODO_LIST -> TodoList
 */
fun String.upperSnakeCaseToPascalCase(): String {
    // Empty parts from doubled underscores add nothing, so A__B becomes AB.
    return this.split('_')
        .joinToString(separator = "") { s ->
            s.lowercase().replaceFirstChar { if (it.isLowerCase()) it.titlecase(Locale.ROOT) else it.toString() }
        }
}
