/*
 * Turns each definition of a Swagger 2.0 document into its own KotlinPoet file spec. Object and
 * allOf schemas are first flattened into one object, resolving references by name through the same
 * definitions map. The type mapper and the data class builder call each other, so inline objects
 * nest to any depth. Each inline class is emitted through the add callback into the file or the
 * enclosing class.
 */
package io.lorbetia.spekt.api.client.codegen

import com.squareup.kotlinpoet.*
import com.squareup.kotlinpoet.ParameterizedTypeName.Companion.parameterizedBy
import io.lorbetia.spekt.swagger_2_0.*

/**
 * Generates one file of model sources per definition: a data class for an object with properties
 * or an allOf, else a typealias (whose inline objects are written beside it as NameItem).
 */
object SwaggerClientGenerator {
  // Added to every generated data class, so kotlinx.serialization can encode it.
  private val SERIALIZABLE = ClassName("kotlinx.serialization", "Serializable")
  // Used for object schemas with no properties, leaving their content untyped.
  private val JSON_OBJECT = ClassName("kotlinx.serialization.json", "JsonObject")

  fun generate(spek: Swagger): List<FileSpec> = spek.definitions.map { (name, definition) ->
    val file = FileSpec.builder("", name)
    // Non-null only for object and allOf definitions; other kinds take the typealias branch.
    val merged = merged(spek, definition)
    if (merged?.properties.orEmpty().isNotEmpty()) file.addType(dataClass(spek, ClassName("", name), merged!!))
    else file.addTypeAlias(
      TypeAliasSpec.builder(name, typeOf(spek, ClassName("", "${name}Item"), definition, file::addType)).build()
    )
    file.build()
  }

  /** An object, or an allOf with its parts' properties and required lists merged in order. */
  private fun merged(spek: Swagger, definition: Definition): ObjectDefinition? = when (definition) {
    is ObjectDefinition -> definition
    is AllOfDefinition -> definition.allOf.fold(ObjectDefinition(description = definition.description)) { all, part ->
      val target = if (part is ReferenceDefinition) spek.definitions[refName(part)] else part
      // A part that resolves to nothing, or to a non-object kind such as a string, throws and
      // stops generation.
      val next = target?.let { merged(spek, it) }
        ?: throw IllegalArgumentException("allOf part is not an object: $part")
      // Only the allOf's own description is kept; descriptions of the parts are dropped.
      ObjectDefinition(all.properties + next.properties, all.required + next.required, all.description)
    }
    else -> null
  }

  // Keeps the text after the last slash, so #/definitions/Pet yields Pet.
  private fun refName(reference: ReferenceDefinition) = reference.`$ref`.substringAfterLast('/')

  private fun dataClass(spek: Swagger, className: ClassName, definition: ObjectDefinition): TypeSpec {
    val type = TypeSpec.classBuilder(className).addModifiers(KModifier.DATA).addAnnotation(SERIALIZABLE)
    val constructor = FunSpec.constructorBuilder()
    definition.description?.let { type.addKdoc("%L", it) }
    definition.properties.forEach { (name, property) ->
      val required = name in definition.required
      // Property address of Pet gives the nested name Pet.Address, used only if the property is an
      // inline object.
      val nested = className.nestedClass(name.replaceFirstChar(Char::uppercaseChar))
      val propertyType = typeOf(spek, nested, property, type::addType).copy(nullable = !required)
      val parameter = ParameterSpec.builder(name, propertyType)
      // Optional properties are nullable with a null default, so callers may omit them.
      if (!required) parameter.defaultValue("null")
      constructor.addParameter(parameter.build())
      val spec = PropertySpec.builder(name, propertyType).initializer(name)
      property.description?.let { spec.addKdoc("%L", it) }
      type.addProperty(spec.build())
    }
    return type.primaryConstructor(constructor.build()).build()
  }

  /** The type of a definition; an inline object with properties is added as a class named nested. */
  private fun typeOf(spek: Swagger, nested: ClassName, definition: Definition, add: (TypeSpec) -> Unit): TypeName =
    when (definition) {
      is StringDefinition -> STRING
      is IntegerDefinition -> if (definition.format == "int64") LONG else INT
      is NumberDefinition -> if (definition.format == "float") FLOAT else DOUBLE
      is BooleanDefinition -> BOOLEAN
      is ArrayDefinition -> LIST.parameterizedBy(typeOf(spek, nested, definition.items, add))
      is ReferenceDefinition -> ClassName("", refName(definition))
      is ObjectDefinition, is AllOfDefinition -> {
        val merged = merged(spek, definition)!!
        // A merged object with no properties becomes JsonObject instead of an empty class.
        if (merged.properties.isEmpty()) JSON_OBJECT else nested.also { add(dataClass(spek, it, merged)) }
      }
    }
}
