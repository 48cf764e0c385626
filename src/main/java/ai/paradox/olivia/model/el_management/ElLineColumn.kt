/*
 * Subclass of ElColumn that adds no members of its own.
 */
package ai.paradox.olivia.model.el_management

class ElLineColumn : ElColumn()
