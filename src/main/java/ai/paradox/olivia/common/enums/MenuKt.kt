package ai.paradox.olivia.common.enums
