package io.lorbetia.spekt.api.client.codegen

import com.squareup.kotlinpoet.FileSpec
import io.lorbetia.spekt.swagger_2_0.Swagger

object SwaggerClientGenerator {
  fun generate(spek: Swagger): List<FileSpec> {
    TODO("Not yet implemented")
  }
}
