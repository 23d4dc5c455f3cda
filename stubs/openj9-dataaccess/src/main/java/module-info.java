/**
 * Stand-in for the OpenJ9 module openj9.dataaccess. Nothing in the build calls into it: the library
 * only asks by name whether its accelerator class exists, so this module holds no class and the
 * library takes its plain Java path.
 */
module openj9.dataaccess {
}
