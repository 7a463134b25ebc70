#include "Transport.h"

#include <arpa/inet.h>
#include <cerrno>
#include <cstring>
#include <stdexcept>
#include <sys/socket.h>
#include <unistd.h>

#include <algorithm>
#include <charconv>

static const char* const DEFAULT_ADDRESS = "127.255.255.255";
static const int DEFAULT_PORT = 41414;

Transport::~Transport() = default;

void Transport::addPacketListener(Channel channel, PacketListener* listener) {
	std::lock_guard<std::recursive_mutex> lock(mutex);
	listeners.emplace_back(channel, listener);
}

void Transport::removePacketListener(PacketListener* listener) {
	std::lock_guard<std::recursive_mutex> lock(mutex);
	listeners.erase(std::remove_if(listeners.begin(), listeners.end(),
			[listener](const std::pair<Channel, PacketListener*>& entry) {
				return entry.second == listener;
			}), listeners.end());
}

void Transport::deliver(Channel channel, const ByteVector& packet) {
	std::lock_guard<std::recursive_mutex> lock(mutex);
	// A copy, so that a listener may add or remove listeners while it is called.
	std::vector<std::pair<Channel, PacketListener*>> current = listeners;
	for (const std::pair<Channel, PacketListener*>& entry : current) {
		if (entry.first == channel || entry.first == ALL) {
			try {
				entry.second->onPacket(channel, packet);
			} catch (const std::exception&) {
				// A listener's failure, a Java exception among them, is its own.
			}
		}
	}
}

PacketListener::~PacketListener() = default;

void PacketListener::onPacket(Transport::Channel, const ByteVector&) {}

static std::string setting(const StringMap& configuration, const std::string& key,
		const std::string& fallback) {
	StringMap::const_iterator entry = configuration.find(key);
	return entry == configuration.end() ? fallback : entry->second;
}

static int parsePort(const std::string& text) {
	int port = 0;
	const char* end = text.data() + text.size();
	std::from_chars_result result = std::from_chars(text.data(), end, port);
	if (result.ec != std::errc() || result.ptr != end || port < 1 || port > 65535) {
		throw std::runtime_error("not a port: " + text);
	}
	return port;
}

static sockaddr_in socketAddress(const std::string& address, int port) {
	sockaddr_in result;
	std::memset(&result, 0, sizeof result);
	result.sin_family = AF_INET;
	result.sin_port = htons(port);
	if (inet_pton(AF_INET, address.c_str(), &result.sin_addr) != 1) {
		throw std::runtime_error("not an IPv4 address: " + address);
	}
	return result;
}

UDPTransport::UDPTransport(const StringMap& configuration) : socketDescriptor(-1), running(true) {
	int port = parsePort(setting(configuration, "port", std::to_string(DEFAULT_PORT)));
	destination = socketAddress(setting(configuration, "address", DEFAULT_ADDRESS), port);
	sockaddr_in local = socketAddress("0.0.0.0", port);
	socketDescriptor = socket(AF_INET, SOCK_DGRAM, 0);
	int on = 1;
	if (socketDescriptor < 0
			|| setsockopt(socketDescriptor, SOL_SOCKET, SO_REUSEADDR, &on, sizeof on) != 0
			|| setsockopt(socketDescriptor, SOL_SOCKET, SO_BROADCAST, &on, sizeof on) != 0
			|| bind(socketDescriptor, reinterpret_cast<sockaddr*>(&local), sizeof local) != 0) {
		std::string reason = std::strerror(errno);
		if (socketDescriptor >= 0) {
			close(socketDescriptor);
		}
		throw std::runtime_error("UDP socket on port " + std::to_string(port) + ": " + reason);
	}
	receiver = std::thread(&UDPTransport::receive, this);
}

UDPTransport::~UDPTransport() {
	running = false;
	shutdown(socketDescriptor, SHUT_RDWR);
	receiver.join();
	close(socketDescriptor);
}

void UDPTransport::sendPacket(Channel channel, const ByteVector& packet) {
	ByteVector datagram;
	datagram.reserve(packet.size() + 1);
	datagram.push_back(static_cast<char>(channel));
	datagram.insert(datagram.end(), packet.begin(), packet.end());
	if (sendto(socketDescriptor, datagram.data(), datagram.size(), 0,
			reinterpret_cast<sockaddr*>(&destination), sizeof destination) < 0) {
		throw std::runtime_error(std::string("UDP send: ") + std::strerror(errno));
	}
}

void UDPTransport::receive() {
	std::vector<char> buffer(65536);
	while (true) {
		ssize_t length = recv(socketDescriptor, buffer.data(), buffer.size(), 0);
		if (!running || (length < 0 && errno != EINTR)) {
			return;
		}
		if (length > 0 && buffer[0] >= ALL && buffer[0] <= CONTROL) {
			deliver(static_cast<Channel>(buffer[0]), ByteVector(buffer.begin() + 1, buffer.begin() + length));
		}
	}
}
