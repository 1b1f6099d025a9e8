// Stand-in for the product-analytics SDK's survey (not rebuilt): a survey's id, name and questions.
package com.brimelio.surveys

data class Survey(
    val id: String,
    val name: String,
    val questions: List<String> = emptyList(),
)
